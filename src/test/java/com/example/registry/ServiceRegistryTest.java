/*
 * Checks that ServiceRegistry's static setters and getters return each of ten services by
 * identity. Each service is a fresh anonymous instance or lambda, so assertSame passes only when
 * the very object given comes back.
 */
package com.example.registry;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ServiceRegistryTest {

    @Test
    public void handsBackWhatItIsGiven() {
        Authenticator authenticator = new Authenticator() { };
        Database database = new Database() { };
        Session session = new Session() { };
        Settings settings = new Settings() { };
        Analytics analytics = new Analytics() { };
        Storage storage = new Storage() { };
        Logger logger = new Logger() { };
        // A lambda with two parameters fits here, so RequestCallback has one abstract method
        // taking two arguments.
        RequestCallback requestCallback = (requestMessage, handler) -> { };
        Player player = new Player() { };
        Notifier notifier = new Notifier() { };
        // All setters run before any getter, so a getter that returned another service's value
        // would fail one of the checks below.
        ServiceRegistry.setAuthenticator(authenticator);
        ServiceRegistry.setDatabase(database);
        ServiceRegistry.setSession(session);
        ServiceRegistry.setSettings(settings);
        ServiceRegistry.setAnalytics(analytics);
        ServiceRegistry.setStorage(storage);
        ServiceRegistry.setLogger(logger);
        ServiceRegistry.setRequestCallback(requestCallback);
        ServiceRegistry.setPlayer(player);
        ServiceRegistry.setNotifier(notifier);
        // assertSame checks identity; the anonymous instances keep Object's equals, so
        // assertEquals would check the same thing here.
        assertSame(authenticator, ServiceRegistry.getAuthenticator());
        assertSame(database, ServiceRegistry.getDatabase());
        assertSame(session, ServiceRegistry.getSession());
        assertSame(settings, ServiceRegistry.getSettings());
        assertSame(analytics, ServiceRegistry.getAnalytics());
        assertSame(storage, ServiceRegistry.getStorage());
        assertSame(logger, ServiceRegistry.getLogger());
        assertSame(requestCallback, ServiceRegistry.getRequestCallback());
        assertSame(player, ServiceRegistry.getPlayer());
        assertSame(notifier, ServiceRegistry.getNotifier());
    }
}
