/*
 * Stand-in for the Leanplum SDK (A/B variables and device registration), which is not rebuilt:
 * only the members the game calls. No server is contacted; the A/B defaults stay in force.
 */
package com.leanplum.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a static field as an A/B variable whose value in the code is the default. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Variable {
}
