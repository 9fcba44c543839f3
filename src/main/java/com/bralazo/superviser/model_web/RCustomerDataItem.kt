package com.bralazo.superviser.model_web

/**
 * Element type of the unused RCustomerData; nothing reads its fields.
 */
class RCustomerDataItem
