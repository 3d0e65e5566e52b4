/*
 * Holds observable state for four relationship lists: contacts, fans, visitors and attention
 * entries. For each of the four it keeps one LiveData holding an ArrayList and one LiveData
 * holding a message string. The constructor stores the given RelationshipApiProvider and creates
 * the eight LiveData fields.
 */
package com.star.cosmo.mine.ui.relationship;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.bean.ContactData;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.mine.bean.VisitorData;

import app.relationship.RelationshipApiProvider;

import java.util.ArrayList;

import viewmodel.BaseViewModelType;

public final class RelationshipViewModel extends BaseViewModelType {
    /**
     * Created with the no-argument MutableLiveData constructor, so every list and message field
     * starts with no value: getValue returns null and observers receive nothing until a value is
     * set.
     */
    public final MutableLiveData<ArrayList<AttentionData>> attentionList;
    public final MutableLiveData<String> attentionMessage;
    public final MutableLiveData<ArrayList<ContactData>> contactList;
    public final MutableLiveData<String> contactMessage;
    public final MutableLiveData<ArrayList<FansData>> fansList;
    public final MutableLiveData<String> fansMessage;
    /**
     * API provider passed in at construction; the field is final, so it cannot be swapped later.
     */
    public final RelationshipApiProvider repository;
    public final MutableLiveData<ArrayList<VisitorData>> visitorList;
    public final MutableLiveData<String> visitorMessage;

    public RelationshipViewModel(RelationshipApiProvider relationshipApiProvider) {
        this.repository = relationshipApiProvider;
        this.contactList = new MutableLiveData<>();
        this.contactMessage = new MutableLiveData<>();
        this.fansList = new MutableLiveData<>();
        this.fansMessage = new MutableLiveData<>();
        this.visitorList = new MutableLiveData<>();
        this.visitorMessage = new MutableLiveData<>();
        this.attentionList = new MutableLiveData<>();
        this.attentionMessage = new MutableLiveData<>();
    }
}
