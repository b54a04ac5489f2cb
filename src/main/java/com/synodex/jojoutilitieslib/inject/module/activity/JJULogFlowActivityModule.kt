/*
 * An empty module, so the log-flow activity subcomponent has only the bindings inherited from its
 * parent.
 */
package com.synodex.jojoutilitieslib.inject.module.activity

import dagger.Module

@Module
class JJULogFlowActivityModule
