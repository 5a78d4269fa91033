// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: marks the app's ResponseParser.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Parser {
    /** Name of the generated toAwaitXxx function; the app's bare @Parser stands for "Response". */
    String name() default "";
}
