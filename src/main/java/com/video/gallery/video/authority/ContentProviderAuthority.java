package com.video.gallery.video.authority;

/**
 * Content URIs resolve only if this matches a declared provider authority.
 */
public class ContentProviderAuthority {

    //authority du fournisseur de contenu
    public final static String CONTENT_AUTHORITY = "com.video.gallery.online.pakistani.dramas.Video";

}
