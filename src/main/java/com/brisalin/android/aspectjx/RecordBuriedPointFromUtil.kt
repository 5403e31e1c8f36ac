package com.brisalin.android.aspectjx

import java.util.LinkedHashMap

object RecordBuriedPointFromUtil {

    private var tag:String="NjiaPoint RecordBuriedPointFromUtil --> "
    private var linkedHashMap: LinkedHashMap<String, String>? = null




    /**
     * Finds the value of the last stored key that contains the given key, ignoring case.
     *
     * @param key the key to look for.
     * @return the matching value, or null if none matches.
     */

    fun getValue(key:String?) : String? {
        // Null or empty keys never match anything.
        if(key.isNullOrEmpty()) return null

        if(linkedHashMap==null||linkedHashMap!!.isEmpty())return null

        // Returns the last entry in insertion order whose key contains the query, so a more
        // recently first-inserted key wins over older ones.
        var entry=fiflterKey(key)
        if (entry != null) {
            println("$tag  getValue------->  : query key = $key      return key = ${entry.key}  value=${entry.value} ")
        }

        // Null when nothing matched, since putValue never stores a null value.
        return if(linkedHashMap?.get(entry?.key)!=null) linkedHashMap?.get(entry?.key) else null

    }

    private fun fiflterKey(key: String): MutableMap.MutableEntry<String, String>? {
        var entry: MutableMap.MutableEntry<String, String>? = null
        linkedHashMap?.let {
            for (mutableEntry in it){
                // Substring test, so "id" also matches "userId" or "ID_card".
                if(mutableEntry.key.contains(key?:"",true)){
                    entry =  mutableEntry
                }
            }
        }

        return entry
    }

    /**
     * Removes the value stored under the specified key.
     *
     * @param key the property key.
     */

    fun remove(key:String?)  {
        if(key.isNullOrEmpty()) return
        // Unlike getValue, removal needs an exact key, not a substring.
        if(linkedHashMap==null||linkedHashMap!!.isEmpty())return
        println("$tag  remove-------> ： is have the key = ${linkedHashMap?.containsKey(key)}    key = $key  value=${linkedHashMap?.get(key)}")
        linkedHashMap?.remove(key)
    }


    fun putValue(key:String?,value:String?) {
        if(key.isNullOrEmpty()){ return;}
        // Empty values are dropped, leaving any older value for the key in place.
        if(value.isNullOrEmpty()){ return }
        if(linkedHashMap==null){ linkedHashMap= LinkedHashMap() };
        // Replacing a key keeps its original insertion position, which affects which entry
        // getValue finds last.
        linkedHashMap?.put(key,value)
        println("$tag putValue------->   ： linkedHashMap put success    key = $key  value = ${linkedHashMap?.get(key)} ")
    }


}
