/*
 * Gson type token that keeps the full generic type of a connection response holding a list of
 * JJUSourceValueModel, so the list's element type survives erasure.
 */
package com.synodex.jojoattendancelib.manager.connection

import com.google.gson.reflect.TypeToken
import com.synodex.jojoutilitieslib.manager.connection.response.JJUConnectionResponse
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel

internal class JJAAttendanceCollectionType: TypeToken<JJUConnectionResponse<List<JJUSourceValueModel>>>()
