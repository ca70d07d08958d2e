// Stand-in for iielse imageviewer's DataProvider (the library is not served here): written from the project's calls.
package com.github.iielse.imageviewer.core

/** Pages the viewer's items: the first ones, then those before and after a given id. */
interface DataProvider {
    fun loadInitial(): List<Photo>

    fun loadAfter(key: Long, callback: (List<Photo>) -> Unit)

    fun loadBefore(key: Long, callback: (List<Photo>) -> Unit)

    fun exclude(exclude: List<Photo>, target: Photo)
}
