// Stand-in for the vivo ad SDK's NonNull annotation.
package com.vivo.mobilead.unified.base.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
