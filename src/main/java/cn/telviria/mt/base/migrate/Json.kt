/*
 * Serialises a map to compact JSON text through org.json's JSONObject.
 */
package cn.telviria.mt.base.migrate

import org.json.JSONObject

object Json {

    /**
     * The map as JSON object text, nested maps and lists included.
     */
    fun encodeMap(map: Map<*, *>): String = JSONObject(map).toString()
}
