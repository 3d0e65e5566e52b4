package com.star.cosmo.common.ktx

import android.view.View
import android.widget.TextView
import cn.hainanlexu.cjyy.R

/**
 * Shows a user's age on the age-and-gender badge, its colour telling the gender (1 male, else
 * female, as the rank rows tell them apart).
 */
fun View.bindAgeAndGender(age: Int, sex: Int) {
    setBackgroundResource(if (sex == 1) R.drawable.common_shape_sex_male else R.drawable.common_shape_sex_female)
    if (this is TextView) {
        text = age.toString()
    }
}
