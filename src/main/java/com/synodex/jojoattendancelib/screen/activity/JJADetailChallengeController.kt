/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.synodex.jojoattendancelib.screen.activity

class JJADetailChallengeController
