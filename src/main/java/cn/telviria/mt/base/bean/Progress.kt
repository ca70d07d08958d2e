/*
 * Holds five guide values and jarAgreenment, all defaulting to 0, plus five mutable, nullable
 * first_guide counterparts that also start at 0.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class Progress(
    val guide1: Int = 0,
    val guide2: Int = 0,
    val guide3: Int = 0,
    val guide4: Int = 0,
    val guide5: Int = 0,
    val jarAgreenment: Int = 0,
    
    
    var first_guide1: Int? = 0,
    var first_guide2: Int? = 0,
    var first_guide3: Int? = 0,
    var first_guide4: Int? = 0,
    var first_guide5: Int? = 0,

    )
