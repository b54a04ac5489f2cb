/*
 * Listener for source value rows, handed by the source adapter to each row holder.
 */
package com.synodex.jojoutilitieslib.support.adapter

import com.synodex.jojoutilitieslib.model.JJUSourceValueModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

interface JJUSourcePickerListener : JJUBaseViewHolderListener<JJUSourceValueModel>
