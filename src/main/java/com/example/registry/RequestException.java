/*
 * Checked exception type with no fields or constructors of its own.
 */
package com.example.registry;

public class RequestException extends Exception {
}
