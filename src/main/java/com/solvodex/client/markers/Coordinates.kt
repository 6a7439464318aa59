package com.solvodex.client.markers

/**
 * A map point in degrees. Equality is by value, so activities at the same spot group together.
 */
data class Coordinates(val latitude: Double, val longitude: Double)
