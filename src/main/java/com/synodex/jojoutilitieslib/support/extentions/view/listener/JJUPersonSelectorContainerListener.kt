/*
 * Callbacks from a person selector: delete passes the chosen person model, while add-more passes
 * nothing.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

import com.synodex.jojoutilitieslib.model.JJUPersonModel

interface JJUPersonSelectorContainerListener {
    fun personSelectorOnDelete(model: JJUPersonModel)
    fun personSelectorOnAddMore()
}
