package com.solvodex.client.v2.domain.model.enum_

/**
 * Whether the traveller's position is shared during the tour, by its server value.
 */
enum class LocationSharing(val value: Int) {
    DISABLED(0),
    ENABLED(1),
}
