/*
 * Joins the vararg call with raw Kotlin Function1, so implementers also supply invoke(Object).
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public interface UnaryCallable extends ArgsCallable,Function1{

    @Override
    Object call(Object... args);

}
