/*
 * Declares RequestMessage, a class with no fields or methods of its own.
 */
package com.example.message;

public class RequestMessage {
}
