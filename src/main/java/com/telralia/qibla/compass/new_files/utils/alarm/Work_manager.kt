/*
 * Tag used both to enqueue the periodic update work and to look it up.
 */
package com.telralia.qibla.compass.new_files.utils.alarm

const val mainWorkTag = "mainWorkTag"
