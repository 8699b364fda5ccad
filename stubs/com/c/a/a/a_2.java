// Stand-in for the Facebook client's permissions.
package com.c.a.a;

public enum a_2 {
    USER_PHOTOS,
    EMAIL,
    PUBLISH_ACTION
}
