/*
 * Holds one shared empty user, built once when this file's class loads.
 */
@file:JvmName("JJUUserModelKt")

package com.synodex.jojoutilitieslib.model

var empty: JJUUserModel = JJUUserModel.empty()
