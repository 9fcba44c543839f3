/*
 * Wraps a reply's status text and its data part, both nullable and read-only.
 */
package com.bralazo.superviser.model_web

class RAdmin(val data: RAdminData?, val status: String?)
