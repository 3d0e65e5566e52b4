package com.star.cosmo.mine.ui.relationship;

import androidx.lifecycle.j0_2;

import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.bean.ContactData;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.mine.bean.VisitorData;

import app.relationship.RelationshipApiProvider;

import java.util.ArrayList;

import base.BaseViewModelType;

/**
 * Holds a list holder and a message holder for each of four kinds: contacts, fans, visitors and
 * attention. The repository is the only dependency.
 */
public final class RelationshipViewModel extends BaseViewModelType {
    public final j0_2<ArrayList<AttentionData>> attentionList;
    public final j0_2<String> attentionMessage;
    public final j0_2<ArrayList<ContactData>> contactList;
    public final j0_2<String> contactMessage;
    public final j0_2<ArrayList<FansData>> fansList;
    public final j0_2<String> fansMessage;
    public final RelationshipApiProvider repository;
    public final j0_2<ArrayList<VisitorData>> visitorList;
    public final j0_2<String> visitorMessage;

    /**
     * Every holder is final and created once here. Observers attached to one keep seeing the same
     * instance for the view model's whole life.
     */
    public RelationshipViewModel(RelationshipApiProvider relationshipApiProvider) {
        this.repository = relationshipApiProvider;
        this.contactList = new j0_2<>();
        this.contactMessage = new j0_2<>();
        this.fansList = new j0_2<>();
        this.fansMessage = new j0_2<>();
        this.visitorList = new j0_2<>();
        this.visitorMessage = new j0_2<>();
        this.attentionList = new j0_2<>();
        this.attentionMessage = new j0_2<>();
    }
}
