package com.star.cosmo.room.bean;

import com.star.cosmo.room.bean.signalling.Cp;

import java.util.ArrayList;

/** The seat relations under way in a room (v1/room/getCpList). */
public class CpListBean extends ArrayList<Cp> {
}
