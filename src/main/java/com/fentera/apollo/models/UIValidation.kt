/*
 * Pairs a validity flag with a string naming a view field.
 */
package com.fentera.apollo.models

data class UIValidation(var isFieldValid:Boolean,
                        var viewField:String)
