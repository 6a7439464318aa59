package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import com.solvodex.client.v2.data.models.entity.ActivityEntity
import com.solvodex.client.v2.data.models.entity.ActivityImageEntity
import com.solvodex.client.v2.data.models.entity.ActivityRatingEntity
import com.solvodex.client.v2.data.models.entity.CurrencyEntity

/**
 * Images, documents and ratings come through their activity_and_* join tables; currency is the
 * row whose currency_id equals the activity's currency.
 */
data class ActivityRelation(
    @Embedded val activity: ActivityEntity,
    val images: List<ActivityImageEntity>?,
    val documents: List<ActivityDocumentRelation>?,
    val ratings: List<ActivityRatingEntity>?,
    val currency: CurrencyEntity?
)
