/*
 * Builds the JSON data string sent with a tracking event: the page key and the id of the object
 * concerned, each left out when null.
 */
package com.xx.common.net;

import com.google.gson.JsonObject;

public class ParamsBuilder {
    private final JsonObject params = new JsonObject();

    public String build(String page) {
        return build(page, null);
    }

    public String build(String page, Object id) {
        params.remove("page");
        params.remove("id");
        if (page != null) {
            params.addProperty("page", page);
        }
        if (id instanceof Number) {
            params.addProperty("id", (Number) id);
        } else if (id != null) {
            params.addProperty("id", id.toString());
        }
        return params.toString();
    }
}
