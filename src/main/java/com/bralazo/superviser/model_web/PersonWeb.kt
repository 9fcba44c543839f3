package com.bralazo.superviser.model_web

/**
 * Element type of the unused RootPersonWeb; nothing reads its fields.
 */
class PersonWeb
