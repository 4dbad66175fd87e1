/*
 * Declares SongRecord, a class with no fields or methods.
 */
package com.example.model;

public class SongRecord {
}
