/*
 * Declares Tracker, a class that holds no state or behaviour.
 */
package com.example.handler;

public class Tracker {
}
