package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of BaseAdapter: type 0 ad, type 1 content carried in payload. */
open class ListItem(val payload: Any?, override val itemType: Int) : MultiItemEntity
