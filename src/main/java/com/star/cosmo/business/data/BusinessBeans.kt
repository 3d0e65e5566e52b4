package com.star.cosmo.business.data

/** A pretty number for sale: price is diamonds per day. */
data class PrettyNumberData(
    val id: Int = 0,
    val number: String = "",
    val category: Int = 0,
    val price: Long = 0,
)

/** A pretty number the user owns: days left, status 1 while it is worn. */
data class MyPrettyNumberData(
    val id: Int = 0,
    val number: String = "",
    val category: Int = 0,
    val price: Long = 0,
    val days: Int = 0,
    val status: Int = 0,
)

/** The user's noble grade (0: none) and what one more grade costs. */
data class NobleGrade(
    val grade: Int = 0,
    val price: Long = 0,
)

/** The wealth level: level, exp so far, exp the next level needs. */
data class UserLevel(
    val level: Int = 0,
    val exp: Long = 0,
    val next_exp: Long = 0,
)

/** The host level: level, exp so far, exp the next level needs. */
data class LiveLevel(
    val level: Int = 0,
    val exp: Long = 0,
    val next_exp: Long = 0,
)
