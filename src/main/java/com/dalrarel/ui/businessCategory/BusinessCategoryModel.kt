/*
 * Holds the business-category API response, which Gson fills from JSON with the list under the
 * "Result" key, and lets it pass between Android components as a Parcelable. The outer model
 * writes its code, its message, a count and then each category inline. Its parcel constructor
 * reads them back in that same order and rebuilds every nested category through the nested class's
 * own parcel constructor.
 */
package com.dalrarel.ui.businessCategory

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class BusinessCategoryModel(
	var code: Int = 0,
	var msg: String = "",
	@SerializedName("Result") var result: List<CategoryModel> = ArrayList()
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString(),
		ArrayList<CategoryModel>().apply {
			// Reads the count written by writeToParcel. This read must come after code and msg, or
			// the length would be taken from the wrong slot.
			val size = parcel.readInt()
			for (i in 0 until size) {
				add(CategoryModel(parcel))
			}
		}
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(code)
		parcel.writeString(msg)
		parcel.writeInt(result.size)
		for(model in result)
			model.writeToParcel(parcel,0)

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BusinessCategoryModel> {
		override fun createFromParcel(parcel: Parcel): BusinessCategoryModel {
			return BusinessCategoryModel(parcel)
		}

		override fun newArray(size: Int): Array<BusinessCategoryModel?> {
			return arrayOfNulls(size)
		}
	}
	data class CategoryModel(
		var category_id: String? = "",
		var vendor_id: String? = "",
		var category_name: String? = "",
		var category_desc: String? = "",
		var color_code: String? = "",
		var text_color_code: String? = "",
		var category_img: String? = ""
	):Parcelable{
		/**
		 * The seven reads follow the field order in writeToParcel below, so reordering either side
		 * would shift values into the wrong fields.
		 */
		constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		)

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(category_id)
			parcel.writeString(vendor_id)
			parcel.writeString(category_name)
			parcel.writeString(category_desc)
			parcel.writeString(color_code)
			parcel.writeString(text_color_code)
			parcel.writeString(category_img)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<CategoryModel> {
			override fun createFromParcel(parcel: Parcel): CategoryModel {
				return CategoryModel(parcel)
			}

			override fun newArray(size: Int): Array<CategoryModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
