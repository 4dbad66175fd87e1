/*
 * Interface with no methods; ServiceRegistryTest registers an anonymous instance of it.
 */
package com.example.registry;

public interface Settings {
}
