/*
 * Fixes BasePage's element type to BestPerson, so SkCallBack<PersonList> responses expose the
 * count and list of people.
 */
package com.zenlenix.internetunion.party_func.entity;

import com.zenlenix.internetunion.entity.BasePage;

public class PersonList extends BasePage<BestPerson> {
}
