package com.tallalix.freemelite.checkupdate.http.bean;

/**
 * A request that signs itself; the sign goes out with the request's common part.
 */
public interface ISign {
    String buildSign();
}
