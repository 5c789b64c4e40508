package ua.com.sysabex.www.isee.mvp.model.remote;

/**
 * Specifies request statuses the server sends to the client in a response.
 */
public interface RequestStatuses {
    /**
     * Values match HTTP 200 OK and 500 Internal Server Error.
     */
    int OK = 200;

    int FAIL = 500;
}
