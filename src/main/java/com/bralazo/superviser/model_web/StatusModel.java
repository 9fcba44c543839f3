/*
 * Carries only a reply's status text, readable through a getter and never set here.
 */
package com.bralazo.superviser.model_web;

public class StatusModel {
    private String status;

    public String getStatus() { return status; }
}
