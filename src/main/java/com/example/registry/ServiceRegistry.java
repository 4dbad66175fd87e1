/*
 * Holds one process-wide instance of each shared service in static fields, installed with a setter
 * and read back with a getter. Getters return null until the matching setter has run, so setup
 * must install services before anything reads them. A second set call replaces the earlier
 * instance for every caller. The fields are neither volatile nor guarded by a lock. A value set on
 * one thread is therefore reliably seen on another only when something else orders the two, such
 * as setting everything before other threads start.
 */
package com.example.registry;

public class ServiceRegistry {

    private static Authenticator authenticator;

    private static Database database;

    private static Session session;

    private static Settings settings;

    private static Analytics analytics;

    private static Storage storage;

    private static Logger logger;

    private static RequestCallback requestCallback;

    private static Player player;

    private static Notifier notifier;

    public static Notifier getNotifier() {
        return notifier;
    }

    public static void setAnalytics(Analytics analytics2) {
        analytics = analytics2;
    }

    public static void setAuthenticator(Authenticator authenticator2) {
        authenticator = authenticator2;
    }

    public static void setDatabase(Database database2) {
        database = database2;
    }

    public static void setLogger(Logger logger2) {
        logger = logger2;
    }

    public static void setRequestCallback(RequestCallback requestCallback2) {
        requestCallback = requestCallback2;
    }

    public static void setSession(Session session2) {
        session = session2;
    }

    public static void setSettings(Settings settings2) {
        settings = settings2;
    }

    public static void setStorage(Storage storage2) {
        storage = storage2;
    }

    public static void setNotifier(Notifier notifier2) {
        notifier = notifier2;
    }

    public static Analytics getAnalytics() {
        return analytics;
    }

    public static Authenticator getAuthenticator() {
        return authenticator;
    }

    public static Database getDatabase() {
        return database;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static RequestCallback getRequestCallback() {
        return requestCallback;
    }

    public static void setPlayer(Player player2) {
        player = player2;
    }

    public static Player getPlayer() {
        return player;
    }

    public static Session getSession() {
        return session;
    }

    public static Settings getSettings() {
        return settings;
    }

    public static Storage getStorage() {
        return storage;
    }

}
