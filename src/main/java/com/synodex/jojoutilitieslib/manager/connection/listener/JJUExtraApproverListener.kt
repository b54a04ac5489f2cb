/*
 * Base model listener specialised to a list of JJUPersonModel.
 */
package com.synodex.jojoutilitieslib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJUPersonModel

interface JJUExtraApproverListener: JJUBaseModelListener<List<JJUPersonModel>>
