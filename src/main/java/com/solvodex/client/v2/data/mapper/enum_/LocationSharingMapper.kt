package com.solvodex.client.v2.data.mapper.enum_

import com.solvodex.client.v2.domain.model.enum_.LocationSharing

/**
 * Null for a value no setting has, so callers choose the fallback.
 */
fun Int.toLocationSharing(): LocationSharing? =
    LocationSharing.values().firstOrNull { it.value == this }
