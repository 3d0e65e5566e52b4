package com.star.cosmo.room.bean.signalling;

import java.util.ArrayList;

/** Command 21: the seat relations that start, each a Cp. */
public class RelationStart extends ArrayList<Cp> {
}
