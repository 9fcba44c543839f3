package com.bralazo.superviser.model_web

/**
 * Only the element type of WebZiyaret's list: ZiyaretDetail fills it with db_room.Ziyaret rows,
 * and Gson writes their runtime fields.
 */
class WZiyaret
