/*
 * Reads logo data from the Firestore document curve_text/backgrounds and passes results out only
 * through callbacks. fetchCategoryFromFirestore reads that document's subcategories array field.
 * fetchDataFromFirestore queries one subcollection for each given category name and maps every
 * document in it to LogoModel. Both methods first fetch the same parent document. If that fetch
 * fails, the failure is only logged and the callback is not invoked.
 */
package com.tools.text.curvetextonphoto.data.repository

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.tools.text.curvetextonphoto.data.model.LogoModel

class FirestoreRepository() {

    private val db = FirebaseFirestore.getInstance()

    fun fetchCategoryFromFirestore(callback:(List<String>) -> Unit) {
        val backgroundsTask = db.collection("curve_text").document("backgrounds").get()
        backgroundsTask.addOnSuccessListener {

            val data = it.get("subcategories")
            val categories = ArrayList<String>()
            // The field is treated as a list of strings, and its items are copied into a new list
            // before the callback runs.
            for (category in data as ArrayList<String>) {
                categories.add(category)
            }
            callback(categories)

        }.addOnFailureListener{
            Log.d("TAG", "fetchCategoryFromFirestore: exception ${it}")
        }

    }

    fun fetchDataFromFirestore(categoryList: List<String>, callback: (List<LogoModel>) -> Unit) {
        val backgroundsTask = db.collection("curve_text").document("backgrounds").get()
        backgroundsTask.addOnSuccessListener { documentSnapshot ->
            var data = ArrayList<LogoModel>()
            // Each category runs its own query. Results collect in the shared data list, and
            // callback fires once, after every category has answered; a failed one adds nothing.
            var pending = categoryList.size
            categoryList.forEach { categoryName ->
                documentSnapshot.reference.collection(categoryName)
                    .get().addOnSuccessListener {
                        it.documents.forEach {
                            // Document fields are matched to LogoModel properties by name, and a
                            // document that maps to null is skipped.
                            var model = it.toObject(LogoModel::class.java)
                            model?.apply {
                                Log.d("TAG", "onCreate:querySnapshot data => $this")
                                data.add(this)
                                Log.d("TAG", "fetchDataFromFirestore: newdata ${data.size}")
                            }

                        }
                        if (--pending == 0) callback(data)
                    }.addOnFailureListener {
                        if (--pending == 0) callback(data)
                    }
                Log.d("TAG", "fetchDataFromFirestore: ${data.size}")
            }

        }.addOnFailureListener {
            Log.d("TAG", "curve_text:exception => ${it.message}")
        }
    }

    companion object {
        @JvmStatic
        fun logCategoryError(e: Exception) {
            Log.d("TAG", "fetchCategoryFromFirestore: exception ${e}")
        }
    }
}
