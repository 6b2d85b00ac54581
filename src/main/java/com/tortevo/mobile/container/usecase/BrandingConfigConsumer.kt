/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each accepted value to it and ignoring
 * its result.
 */
package com.tortevo.mobile.container.usecase

import io.reactivex.functions.Consumer

internal class BrandingConfigConsumer(private val function: (Any?) -> Any?) : Consumer<Any> {

    override fun accept(o: Any) {
        function(o)
    }
}
