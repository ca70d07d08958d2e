/*
 * Pairs male and female name, prologue, story and target texts; only gender and id have defaults,
 * both 0.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class RandomStoryline(
    val female_name: String,
    val female_prologue: String,
    val female_story: String,
    val female_target: String,
    val gender: Int = 0,
    val id: Int = 0,  
    val male_name: String,
    val male_prologue: String,
    val male_story: String,
    val male_target: String
)
