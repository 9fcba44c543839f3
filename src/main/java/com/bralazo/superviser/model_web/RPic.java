/*
 * Exposes a reply's status and RPicData part through getters, with no setters.
 */
package com.bralazo.superviser.model_web;

public class RPic {
    private String status;
    private RPicData data;

    public String getStatus() { return status; }
    public RPicData getData() { return data; }
}
