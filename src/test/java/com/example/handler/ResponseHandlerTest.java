/*
 * Drives ResponseHandler through its response, change and error callbacks and inspects the
 * DataStore it fills. The store is read by reflection on the field named dataStore, so renaming
 * that field breaks every test here. JUnit 4 builds a new test instance per method, so each test
 * starts with a fresh handler and an empty store.
 */
package com.example.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.message.ColokanChangeResponse;
import com.example.message.ErrorMessage;
import com.example.message.ResponseMessage;
import com.example.model.DataStore;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseHandlerTest {

    private final ResponseHandler handler = new ResponseHandler();

    /**
     * getDeclaredField finds the field whatever its access, and setAccessible lets it be read even
     * if it is private.
     */
    private DataStore store() throws Exception {
        Field field = ResponseHandler.class.getDeclaredField("dataStore");
        field.setAccessible(true);
        return (DataStore) field.get(handler);
    }

    @Test
    public void loginResponseFillsTheStore() throws Exception {
        // Status 201 counts as success here. The login name and key passed alongside the message
        // are stored as well, not only the fields taken from the message.
        handler.handleResponse(new ResponseMessage(201, "ok", "tok", "42", "acct"), "name", "key");
        DataStore store = store();
        assertEquals("name", store.getLoginName());
        assertEquals("key", store.getLoginKey());
        assertEquals("tok", store.getToken());
        assertEquals("42", store.getUserId());
        assertEquals("acct", store.getAccount());
    }

    @Test
    public void otherLoginStatusStoresNothing() throws Exception {
        // A non-201 status, here 401, must leave all five store fields null, even though the
        // message itself carries a token, id and account.
        handler.handleResponse(new ResponseMessage(401, "denied", "tok", "42", "acct"), "name", "key");
        DataStore store = store();
        assertNull(store.getLoginName());
        assertNull(store.getLoginKey());
        assertNull(store.getToken());
        assertNull(store.getUserId());
        assertNull(store.getAccount());
    }

    @Test
    public void changeResponseIsApplied() throws Exception {
        // A name/value JSON payload with status 201 ends up as key volume mapped to the string
        // "7".
        handler.handleChange(new ColokanChangeResponse(201, "{\"name\":\"volume\",\"value\":\"7\"}"));
        assertEquals("7", store().getValue("volume"));
    }

    @Test
    public void badChangesApplyNothing() throws Exception {
        // A null response, truncated JSON, a null payload and status 500 must each be ignored
        // without throwing. Any exception fails the test before the final check that volume is
        // still unset.
        handler.handleChange(null);
        handler.handleChange(new ColokanChangeResponse(201, "{\"name\":\"volume\""));
        handler.handleChange(new ColokanChangeResponse(201, null));
        handler.handleChange(new ColokanChangeResponse(500, "{\"name\":\"volume\",\"value\":\"7\"}"));
        assertNull(store().getValue("volume"));
    }

    @Test
    public void errorsReturnQuietly() {
        // There are no assertions; the test passes as long as none of these calls throws,
        // including the null message and the null error text.
        handler.handleError(null, "a", "b");
        handler.handleError(new ErrorMessage(201, "fine"), "a", "b");
        handler.handleError(new ErrorMessage(500, null), "a", "b");
        handler.handleError(new ErrorMessage(500, "boom"), "a", "b");
    }
}
