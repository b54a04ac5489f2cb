/*
 * Holds one additional-input info with its source values, project, position and parentId, where 0
 * marks a top-level info.
 */
package com.synodex.jojoattendancelib.service

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel

data class JJUAdditionalModel(
    var additionalInfoModel: JJUAdditionalInputModel,
    var sourceModel: List<JJUSourceValueModel>,
    var projectId: Long,
    var position: Long,
    var parentId : Long
)
