package api

import com.star.cosmo.square.data.SquareApi

/** The square's service as the comment and publish screens hold it. */
interface PublishPosterRequest : SquareApi
