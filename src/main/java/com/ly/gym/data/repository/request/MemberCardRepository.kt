/*
 * Declares MemberCardRepository, an empty class with no members or behaviour.
 */
package com.ly.gym.data.repository.request

class MemberCardRepository {
}
