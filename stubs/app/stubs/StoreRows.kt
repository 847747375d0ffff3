// Replacement of the app's server: the rows of its store (tabs per store query, courses per tab category).
package app.stubs

import co.classplus.app.data.model.bundlerecommendation.Key
import co.classplus.app.data.model.sydaNo.SydaNoTabsModel

class StoreTabRow(var screen: String = "", var tab: SydaNoTabsModel = SydaNoTabsModel())

class StoreCourseRow(var tabCategoryId: String? = null, var course: Key = Key())
