/*
 * Joins the vararg call with raw Kotlin Function0, so implementers also supply invoke().
 */
package app.functions;

import kotlin.jvm.functions.Function0;

public interface NullaryCallable extends ArgsCallable,Function0{
    @Override
    Object call(Object... args);
}
