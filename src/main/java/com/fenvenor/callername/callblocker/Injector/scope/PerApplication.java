/*
 * Defines a javax.inject scope annotation, retained at runtime so reflection can see it.
 */
package com.fenvenor.callername.callblocker.Injector.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApplication {
}
